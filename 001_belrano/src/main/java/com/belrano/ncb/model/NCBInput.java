package com.belrano.ncb.model;

import java.io.Serializable;

/**
 * Holds the criteria of an NCB result search.
 */
public class NCBInput implements Serializable,Cloneable {
}
