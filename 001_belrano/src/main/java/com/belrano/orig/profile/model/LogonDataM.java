package com.belrano.orig.profile.model;

import java.io.Serializable;

/**
 * Holds one logon record to be saved in the log.
 */
public class LogonDataM implements Serializable,Cloneable {
}
