package com.belrano.xrules.ulo.pl.model.app.rule;

import java.io.Serializable;

/**
 * Holds the XRules verification result of one application.
 */
public class PLXRulesVerificationResultDataM implements Serializable,Cloneable {
}
