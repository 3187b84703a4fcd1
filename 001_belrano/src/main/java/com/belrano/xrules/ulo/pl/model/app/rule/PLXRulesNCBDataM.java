package com.belrano.xrules.ulo.pl.model.app.rule;

import java.io.Serializable;

/**
 * Holds one NCB account group row.
 */
public class PLXRulesNCBDataM implements Serializable,Cloneable {
}
