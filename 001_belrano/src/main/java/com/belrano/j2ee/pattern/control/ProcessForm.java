/*
 * Holds one shared string constant whose value equals its own name.
 */
package com.belrano.j2ee.pattern.control;

public class ProcessForm {
    public static final String SUP_APPLICANT_VALIDATE = "SUP_APPLICANT_VALIDATE";
}
