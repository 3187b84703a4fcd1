package com.belrano.orig.ulo.pl.model.app;

import java.io.Serializable;

/**
 * Holds a PL application.
 */
public class PLApplicationDataM implements Serializable,Cloneable {
}
