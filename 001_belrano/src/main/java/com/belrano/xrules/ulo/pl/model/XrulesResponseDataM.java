package com.belrano.xrules.ulo.pl.model;

import java.io.Serializable;

/**
 * Holds the result of one XRules service execution.
 */
public class XrulesResponseDataM implements Serializable,Cloneable {
}
