package com.belrano.core.ulo.common.model;

import java.io.Serializable;

/**
 * One field of a subform as returned by elementForm; callers only pass it around.
 */
public class FieldElement implements Serializable,Cloneable{

}
