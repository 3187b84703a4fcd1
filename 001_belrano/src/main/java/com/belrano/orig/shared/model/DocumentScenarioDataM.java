package com.belrano.orig.shared.model;

import java.io.Serializable;

/**
 * Holds one document scenario entry.
 */
public class DocumentScenarioDataM implements Serializable,Cloneable {
}
