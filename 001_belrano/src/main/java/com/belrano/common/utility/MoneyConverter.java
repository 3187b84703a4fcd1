/*
 * Formats amounts with comma thousand separators and at most two decimals, cutting extra digits
 * without rounding, in a double and a String overload. The Thai-text methods each return one fixed
 * message, and main prints a BigDecimal built from 1235 followed by that message for each sample
 * input.
 */
package com.belrano.common.utility;

import java.math.BigDecimal;

public class MoneyConverter
{
	
	public static void main(String[] args)
	{
		
		double a = 1235;
		
		System.out.println("a :"+new BigDecimal(a));

		System.out.println(convertToThaiString("0.09"));
		System.out.println(convertToThaiString("1.0"));
		
		System.out.println(convertToThaiString("10.0"));
		System.out.println(convertToThaiString("70.0"));
		System.out.println(convertToThaiString("78.0"));
		System.out.println(convertToThaiString("778.0"));
		
		System.out.println(convertToThaiString("7258.0"));
		System.out.println(convertToThaiString("78687.0"));
		System.out.println(convertToThaiString("456446.0"));
		System.out.println(convertToThaiString("4564465.0"));
		System.out.println(convertToThaiString("12000.0"));
		System.out.println(convertToThaiString("432000.0"));
		System.out.println(convertToThaiString("250000.0"));
		System.out.println(convertToThaiString("45644000011.0"));
		
		
		
	}
	
	// number to Thai text conversion is not supported
	public static String convertToThaiString(String inputNumber)
	{
		return "This method not support";
	}
	
	/**
	 * Prints the fixed message to standard output as well as returning it.
	 */
	static String divMillion(String sMoneyFormat)
	{
		System.out.println("This method not support");
		return "This method not support";
	}
	
	
	static String toThaiString(String sMoneyFormat)
	{
		return "This method not support";
	}
	
	
	
	static String numberToThaiWord(int n) 
	{
	
		return "This method not support";
    }
	
	
	/**
	 * No rounding happens here: the double's shortest decimal text is made plain. So 12.345 gives
	 * 12.34, 7.5 gives 7.50 and 1500.0 gives 1,500.
	 */
	public static String convertPoint(double paramMoney)
	{
		String amount=BigDecimal.valueOf(paramMoney).toPlainString();
		// toPlainString has no "." when the value is held with a non-positive scale, as 1.0E7 is,
		// so ".0" is added back for the split below.
		if(amount.indexOf('.') == -1)
			amount += ".0";
		String amountComma=amount.substring(0,amount.indexOf('.'));
		String tempFirst = "",tempLast = "",tempFirstComma = "";
		String moneyField = "";
		for(int n = amountComma.length(); n > 0 ;n--)
		{
			if((n==(amountComma.length()-3))||(n==(amountComma.length()-6))||((n==(amountComma.length()-9))))
				tempFirstComma = amountComma.substring((n-1), (n))+ ","+tempFirstComma;
			else
				tempFirstComma = amountComma.substring((n-1), (n)) + tempFirstComma;
		}

		if(amount.indexOf('.') != -1)
		{
			for(int x = 0; x  <  amount.length(); x++)
			{
				tempFirst = amount.substring(0, (amount.indexOf('.')));
				tempLast = amount.substring(amount.indexOf('.'), amount.length());
			}
			if(tempLast.length() == 2 && tempLast.equalsIgnoreCase(".0"))
				tempLast = "";
			else if(tempLast.length() == 2)
				tempLast += "0";
			else if(tempLast.length() > 3)
			{
				tempLast = tempLast.substring(0,3);
			}
			moneyField = tempFirstComma+tempLast;
			return moneyField;
		}
		else
		{
          moneyField = tempFirstComma;
		  return moneyField;
		}
	}
	
	public static String convertPoint(String paramMoney)
	{
		// ".0" is appended only when there is no '.', so the first '.' decides the split. For example,
		// "12.5" keeps the decimal part ".5", which the length rule pads to ".50".
		String amount = paramMoney.indexOf('.') == -1 ? paramMoney+".0" : paramMoney;
		
		String amountComma=amount.substring(0,amount.indexOf('.'));
		String tempFirst = "",tempLast = "",tempFirstComma = "";
		String moneyField = "";
		for(int n = amountComma.length(); n > 0 ;n--)
		{
			if((n==(amountComma.length()-3))||(n==(amountComma.length()-6))||((n==(amountComma.length()-9))))
				tempFirstComma = amountComma.substring((n-1), (n))+ ","+tempFirstComma;
			else
				tempFirstComma = amountComma.substring((n-1), (n)) + tempFirstComma;
		}

		if(amount.indexOf('.') != -1)
		{
			for(int x = 0; x  <  amount.length(); x++)
			{
				tempFirst = amount.substring(0, (amount.indexOf('.')));
				tempLast = amount.substring(amount.indexOf('.'), amount.length());
			}
			// Beyond two decimals the text is cut, not rounded, so "1234.567" gives 1,234.56,
			// whereas Money.convertPoint(String) gives 1,234.57.
			if(tempLast.length() == 2 && tempLast.equalsIgnoreCase(".0"))
				tempLast = "";
			else if(tempLast.length() == 2)
				tempLast += "0";
			else if(tempLast.length() > 3)
			{
				tempLast = tempLast.substring(0,3);
			}
			moneyField = tempFirstComma+tempLast;
			return moneyField;
		}
		else
		{
          moneyField = tempFirstComma;
		  return moneyField;
		}
	}

}
