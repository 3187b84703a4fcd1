/*
 * Formats double or text amounts as display strings with comma thousand separators. convert always
 * shows exactly two decimals and cuts extra digits off. Both convertPoint overloads round to two
 * decimals half up, drop a fraction that reduces to ".0" and pad a single decimal digit to two.
 * Each method builds the comma-grouped integer part digit by digit from the right, then appends
 * the fraction it has shaped.
 */
package com.belrano.common.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Money
{
	public Money() {}
	//convert double to string with thousand separators and two decimals
	public static String convert(double paramMoney)
	{
		// BigDecimal.valueOf reads the double through its shortest decimal text, so 0.1 stays 0.1
		// rather than its binary expansion.
		String amount=BigDecimal.valueOf(paramMoney).setScale(Math.max(1, BigDecimal.valueOf(paramMoney).scale())).toPlainString();
		// Plain notation with at least one decimal, so the text before '.' is the plain
		// integer part, also for 1.0E7 and above.
		String amountComma=amount.substring(0,amount.indexOf('.'));
		String tempFirst = "",tempLast = "",tempFirstComma = "";
		String moneyField = "";
		// Walks the integer digits from last to first, prepending each and putting a comma after
		// the digit at position length-3 or length-6 (1-based); 1234567 becomes 1,234,567.
		for(int n = amountComma.length(); n > 0 ;n--)
		{
			if((n==(amountComma.length()-3))||(n==(amountComma.length()-6)))
				tempFirstComma = amountComma.substring((n-1), (n))+ ","+tempFirstComma;
			else
				tempFirstComma = amountComma.substring((n-1), (n)) + tempFirstComma;
		}
		if(amount.indexOf('.') != -1)
		{
			for(int x = 0; x  <  amount.length(); x++)
			{
				tempFirst = amount.substring(0, (amount.indexOf('.')));
				tempLast = amount.substring((amount.indexOf('.')+1), (amount.length()));
			}
			// One decimal digit is padded and longer fractions are cut, not rounded: 1234.5 gives
			// 1,234.50 and 12.345 gives 12.34.
			if(tempLast.length() == 1)
				tempLast += "0";
			else if(tempLast.length() > 2)
			{
				tempLast = tempLast.substring(0,2);
			}
			moneyField = tempFirstComma + "." + tempLast;
			return moneyField;
		}
		else
		{
          moneyField = tempFirstComma+".00";
		  return moneyField;
		}
	}
	
	/**
	 * Rounds half up to two decimals first, then strips trailing zeros so the fraction text has
	 * one or two digits. Thus 1500.0 becomes 1,500, 5.5 becomes 5.50 and 1234567.891 becomes
	 * 1,234,567.89.
	 */
	public static String convertPoint(double paramMoney)
	{
		BigDecimal rounded = BigDecimal.valueOf(paramMoney).setScale(2, RoundingMode.HALF_UP);
		String amount=rounded.setScale(Math.max(1, rounded.stripTrailingZeros().scale())).toPlainString();
		String amountComma=amount.substring(0,amount.indexOf('.'));
		String tempFirst = "",tempLast = "",tempFirstComma = "";
		String moneyField = "";
		for(int n = amountComma.length(); n > 0 ;n--)
		{
			// Commas follow the digits at length-3, length-6 and length-9, grouping up to twelve
			// integer digits.
			if((n==(amountComma.length()-3))||(n==(amountComma.length()-6))||((n==(amountComma.length()-9))))
				tempFirstComma = amountComma.substring((n-1), (n))+ ","+tempFirstComma;
			else
				tempFirstComma = amountComma.substring((n-1), (n)) + tempFirstComma;
		}
		int parseInt =0 ;
		if(amount.indexOf('.') != -1)
		{
			for(int x = 0; x  <  amount.length(); x++)
			{
				tempFirst = amount.substring(0, (amount.indexOf('.')));
				tempLast = amount.substring(amount.indexOf('.'), amount.length());
				// third decimal digit decides the rounding
				if(amount.length() - amount.indexOf(".") > 3){
					parseInt = Integer.parseInt(amount.substring(amount.indexOf(".")+3,amount.indexOf(".")+4));
				}
			}
			// A fraction of exactly ".0" is dropped so whole amounts print without decimals, and a
			// single digit is padded to two.
			if(tempLast.length() == 2 && tempLast.equalsIgnoreCase(".0"))
				tempLast = "";
			else if(tempLast.length() == 2)
				tempLast += "0";
			else if(tempLast.length() > 3)
			{
				if(parseInt>=5){
					// Rounds up by adding 0.01 as a double. The amount is already rounded to
					// two decimals above, so carries such as ".995" are handled there.
					double x = Double.parseDouble(tempLast.substring(0,3));
					tempLast = String.valueOf(x+0.01);
					tempLast = tempLast.substring(tempLast.indexOf("."), tempLast.length());
				} else{
					tempLast = tempLast.substring(0,3);
				}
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
	
	/**
	 * Text variant: a missing "." is supplied as ".0", and only text with more than two decimals
	 * is rounded half up through BigDecimal. So "1234.567" gives 1,234.57, "1500" gives 1,500, and
	 * "1500.00" keeps its fraction as 1,500.00.
	 */
	public static String convertPoint(String paramMoney)
	{
		String amount="";
		if(paramMoney.indexOf('.') == -1){
			amount = paramMoney+".0";
		}else{
			amount = paramMoney;
			if(amount.length() - amount.indexOf('.') > 3)
				amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
		}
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
		int parseInt =0 ;
		if(amount.indexOf('.') != -1)
		{
			for(int x = 0; x  <  amount.length(); x++)
			{
				tempFirst = amount.substring(0, (amount.indexOf('.')));
				tempLast = amount.substring(amount.indexOf('.'), amount.length());
				// third decimal digit decides the rounding
				if(amount.length() - amount.indexOf(".") > 3){
					parseInt = Integer.parseInt(amount.substring(amount.indexOf(".")+3,amount.indexOf(".")+4));
				}
			}
			if(tempLast.length() == 2 && tempLast.equalsIgnoreCase(".0"))
				tempLast = "";
			else if(tempLast.length() == 2)
				tempLast += "0";
			else if(tempLast.length() > 3)
			{
				if(parseInt>=5){
					double x = Double.parseDouble(tempLast.substring(0,3));
					tempLast = String.valueOf(x+0.01);
					tempLast = tempLast.substring(tempLast.indexOf("."), tempLast.length());
				} else{
					tempLast = tempLast.substring(0,3);
				}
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
