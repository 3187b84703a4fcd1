package com.belrano.orig.inf.log.model;

import java.io.Serializable;

/**
 * Holds one history record to be saved in the log.
 */
public class HistoryDataM implements Serializable,Cloneable {
}
