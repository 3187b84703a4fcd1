/*
 * Builds uppercase hex SHA-256 digests of uppercased text. SHA256 hashes the text alone. getSHA256
 * first calls CreateSalt, which hashes the last six characters (or the whole text if shorter),
 * then hashes the text with that hex salt appended. All three turn digest bytes into two hex
 * digits each, so the result is 64 characters long. mergePasswordAndSalt does the joining and is
 * always called with strict false here.
 */
package com.belrano.orig.shared.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class SHA256EncoderForOracle {
	  public static String SHA256(String text)
	            throws Exception {

	        MessageDigest md;
	        md = MessageDigest.getInstance("SHA-256");
			// Null, empty, whitespace-only and the word "null" give "" and no hash.
			if(text == null || text.trim().equals("null") || text.length() == 0 || text.trim().length() == 0 ){
				return "";
			}
	        byte[] dataBytes;
	        try {
	        	dataBytes = md.digest(mergePasswordAndSalt(text.toUpperCase(),null,false).getBytes("UTF-8"));
	        }catch(UnsupportedEncodingException ex){
	            throw new IllegalStateException("UTF-8 not supported!");
	        }
	        StringBuilder sb = new StringBuilder();
	        for (byte element : dataBytes) {
	            // Adding 0x100 forces three hex digits, and the leading one is dropped: byte -1
	            // gives 0x1ff, so "ff", and byte 10 gives 0x10a, so "0a".
	            sb.append(Integer.toString((element & 0xff) + 0x100, 16).substring(1));
	        }
	        return sb.toString().toUpperCase();
	    }
	 public static String getSHA256(String text) throws Exception {
	    	
	    	MessageDigest md;
	    	md = MessageDigest.getInstance("SHA-256");
	    	if(text == null || text.trim().equals("null") || text.length() == 0 || text.trim().length() == 0 ){
				return "";
			}
	    	// The salt comes from the text itself, so the same input always gives the same hash.
	    	String salt = CreateSalt(text);
	    	byte[] dataBytes;
	    	try {
	    		// Joins the uppercased text and the uppercased 64-digit salt before hashing; for
	    		// text "abcdefgh", the salt is the hash of "CDEFGH".
	    		dataBytes = md.digest(mergePasswordAndSalt(text.toUpperCase(),salt.toUpperCase(),false).getBytes("UTF-8"));
	    	} catch (UnsupportedEncodingException ex) {
	    		throw new IllegalStateException("UTF-8 not supported!");
	    	}
	    	StringBuilder sb = new StringBuilder();
	    	for (byte element : dataBytes) {
	    		sb.append(Integer.toString((element & 0xff) + 0x100, 16).substring(1));
	    	}
	    	return sb.toString().toUpperCase();
	    }
	 
	 /**
	  * Needs non-null text; getSHA256 checks for blank text before calling it.
	  */
	 public static String CreateSalt(String text) throws Exception {
	    	
	    	MessageDigest md;
	    	md = MessageDigest.getInstance("SHA-256");
	    	String salt = "";
	    	// Keeps the last six characters: "ABCDEFGH" gives "CDEFGH", while "ABC" is kept whole.
	    	if(text.length() >= 6){
	    		salt = text.substring(text.length()-6, text.length());
	    	}else{
	    		salt = text.substring(0, text.length());
	    	}
	    	
	    	
	    			
	    	byte[] dataBytes;
	    	try {
	    		dataBytes = md.digest(mergePasswordAndSalt(salt.toUpperCase(),null,false).getBytes("UTF-8"));
	    	} catch (UnsupportedEncodingException ex) {
	    		throw new IllegalStateException("UTF-8 not supported!");
	    	}
	    	StringBuilder sb = new StringBuilder();
	    	for (byte element : dataBytes) {
	    		sb.append(Integer.toString((element & 0xff) + 0x100, 16).substring(1));
	    	}
	    	return sb.toString().toUpperCase();
	    }
	 public static String mergePasswordAndSalt(String password, Object salt,boolean strict) {
		    if (password == null) {
		      password = "";
		    }

		    // Braces in the salt are rejected only when strict is true.
		    if (strict && (salt != null)) {
		      if ((salt.toString().lastIndexOf("{") != -1) || (salt.toString().lastIndexOf("}") != -1)) {
		        throw new IllegalArgumentException("Cannot use { or } in salt.toString()");
		      }
		    }

		    // A null or empty salt returns the password alone; otherwise the salt's text is
		    // appended with no separator.
		    if ((salt == null) || "".equals(salt)) {
		      return password;
		    } else {
		      return password + salt.toString();
		    }
	 }
}
