package com.belrano.common.utility;

public class Log {
	/**
	 * Starts empty, so nothing is printed until level is set to "I" or "E".
	 */
	static String level = "";

	/* level "I" prints only info messages, level "E" prints every message */
	public static void println(String msgLevel, String message)
	{
		if( level.equalsIgnoreCase("I") )
		{
			// A null msgLevel throws here when level is "I".
			if( msgLevel.equalsIgnoreCase("I") )
				System.out.println(message);
		}
		else if( level.equalsIgnoreCase("E") )
		{
			System.out.println(message);
		}
	}
}
