package com.belrano.core.ulo.common.model;

import java.io.Serializable;

/**
 * One audit record built by an audit form; callers only pass it around in lists.
 */
public class AuditDataM implements Serializable,Cloneable{

}
