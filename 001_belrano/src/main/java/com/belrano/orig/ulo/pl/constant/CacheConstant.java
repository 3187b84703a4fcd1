/*
 * Groups constants under nested holder classes so callers can name them, as in
 * CacheConstant.CacheName.Title, instead of repeating literals. Every member is a static final
 * compile-time constant, so the compiler copies each value into the classes that read it, and
 * those classes must be recompiled for a changed value to reach them.
 */
package com.belrano.orig.ulo.pl.constant;

public class CacheConstant {

	/**
	 * This is a non-static inner class, but its fields are still read as
	 * CacheConstant.status.ACITVE without any instance, because inner classes may declare
	 * compile-time constants. Comparisons against "A" and "I" are case-sensitive.
	 */
	public class status {
		public static final String ACITVE = "A";
		public static final String IN_ACTIVE = "I";
	}
	
	/**
	 * Each value is spelled exactly like its field name; for example, Title is "Title". A
	 * maintainer who renames a field must leave the string alone, or lookups keyed by the old text
	 * stop matching.
	 */
	public class CacheName {
		public static final String UserName = "UserName";
		public static final String TitleEng = "TitleEng";
		public static final String Title = "Title";
		public static final String SubFormRoleCacheDataM = "SubFormRoleCacheDataM";
		public static final String SubFormPropertiesCacheDataM = "SubFormPropertiesCacheDataM";
		public static final String SubFormDisplayModeCacheDataM = "SubFormDisplayModeCacheDataM";
		public static final String SubFormByMainCusTypeCacheDataM = "SubFormByMainCusTypeCacheDataM";
		public static final String SensitiveFieldButton = "SensitiveFieldButton";

		public static final String SensitiveButton = "SensitiveButton";
		public static final String ORIGListBox = "ORIGListBox";
		public static final String Organization = "Organization";
		public static final String MainSaleType = "MainSaleType";
		public static final String MainProductGroup = "MainProductGroup";
		public static final String MainProductFamily = "MainProductFamily";
		public static final String MainProductDomain = "MainProductDomain";
		public static final String MainProduct = "MainProduct";
		
		public static final String MainCustomerType = "MainCustomerType";
		public static final String ListboxType = "ListboxType";
		public static final String FormBusinessClassCacheDataM = "FormBusinessClassCacheDataM";

		/**
		 * This String constant is separate from the nested class CacheConstant.FieldID below,
		 * because the two live in different scopes.
		 */
		public static final String FieldID = "FieldID";
		public static final String CardType = "CardType";
		public static final String CardFace = "CardFace";
		public static final String BussinessClass = "BussinessClass";
		public static final String BusinessClassCacheDataM = "BusinessClassCacheDataM";
		public static final String BusClassID = "BusClassID";		
		public static final String DocList = "DocList";
		public static final String DocCheckListSet = "DocCheckListSet";
		public static final String DocCheckListSetInc = "DocCheckListSetInc";
		public static final String DocReason = "DocReason";
		public static final String ProjectCode = "ProjectCode";
		public static final String Document = "Document";
		public static final String VerifyCustomer = "VerifyCustomer";
	}
	
	public class FieldID {
		/**
		 * The numbers 1 to 7 are distinct and consecutive. A new field that reuses a number would
		 * compare equal to the existing field with that number.
		 */
		public class Field70 {
			public static final int NAME_ENG = 1;
			public static final int BIRTH_DAY = 2;
			public static final int DAYS_OF_BIRTH = 3;
			public static final int Constellation = 4;
			public static final int ID_NO = 5;
			public static final int ACCOUNT_NO = 6;
			public static final int OLD_KEC_NO = 7;
		}		
	}

}
