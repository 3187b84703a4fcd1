/*
 * Checked exception that carries an optional detail message and nothing else.
 */
package com.belrano.common.utility;

public class LoadExcelException extends Exception
{
    public LoadExcelException()
    {
    }

    public LoadExcelException(String arg0)
    {
        super(arg0);
    }
}
