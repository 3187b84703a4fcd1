package com.belrano.orig.shared.model;

import java.io.Serializable;

/**
 * Holds one document checklist entry.
 */
public class DocumentCheckListDataM implements Serializable,Cloneable {
}
