package com.belrano.ncb.model.output;

import java.io.Serializable;

/**
 * Holds the NCB output of one transaction.
 */
public class NCBOutputDataM implements Serializable,Cloneable {
}
