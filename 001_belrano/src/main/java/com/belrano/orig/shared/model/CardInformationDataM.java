package com.belrano.orig.shared.model;

import java.io.Serializable;

/**
 * Holds the card information used to generate a card number.
 */
public class CardInformationDataM implements Serializable,Cloneable {
}
