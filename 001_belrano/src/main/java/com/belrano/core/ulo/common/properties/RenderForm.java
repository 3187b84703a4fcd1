/*
 * Declares an empty class with no fields or methods.
 */
package com.belrano.core.ulo.common.properties;

public class RenderForm {

}
