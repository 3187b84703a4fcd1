/*
 * Holds mail settings: the SMTP protocol name, the JavaMail host property key, an EMAIL_ID key
 * with size 10, and Y flags; userName and password are null constants.
 */
package com.belrano.orig.shared.constant;

public class EmailConstant {
	
	public static final String userName = null;
    
	public static final String password = null;
    
    public static final String SMTP_PROTOCOL = "smtp";
    
    public static final String SMTP_PROPERTY = "mail.smtp.host";
    
    public static final String EMAIL_ID = "EMAIL_ID";
    
	public static final int EMAIL_ID_SIZE = 10;
    
    /**
     * TO_INBOX and RESENT_FLAG both store "Y" as their true value.
     */
    public static final String TO_INBOX = "Y"; //true
    
    public static final String RESENT_FLAG = "Y"; //true

}
