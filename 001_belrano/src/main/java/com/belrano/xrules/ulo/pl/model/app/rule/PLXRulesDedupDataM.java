package com.belrano.xrules.ulo.pl.model.app.rule;

import java.io.Serializable;

/**
 * Holds one dedup result row.
 */
public class PLXRulesDedupDataM implements Serializable,Cloneable {
}
