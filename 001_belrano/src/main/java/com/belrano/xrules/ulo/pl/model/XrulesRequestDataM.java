package com.belrano.xrules.ulo.pl.model;

import java.io.Serializable;

/**
 * Holds one XRules service execution request.
 */
public class XrulesRequestDataM implements Serializable,Cloneable {
}
