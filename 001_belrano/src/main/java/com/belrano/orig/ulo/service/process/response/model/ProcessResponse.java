package com.belrano.orig.ulo.service.process.response.model;

import java.io.Serializable;

/**
 * Holds the response of a process step.
 */
public class ProcessResponse implements Serializable,Cloneable {
}
