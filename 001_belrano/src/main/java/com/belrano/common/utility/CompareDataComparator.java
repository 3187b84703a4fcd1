/*
 * Orders CompareDataM records by reference level, then by reference ID, then by sequence number,
 * mapping each level code to a fixed rank through the nested enum.
 */
package com.belrano.common.utility;

import com.belrano.orig.ulo.model.compare.CompareDataM;

import java.util.Comparator;

public class CompareDataComparator implements Comparator<CompareDataM> {

	public enum REF_LEVEL {
		PERSONAL("P", 1),
		ADDRESS("AD", 2),
		APPLCATION("A", 3),
		CARD("C", 4),
		PAYMENT_METHOD("PM", 5),
		APPLICATION_GROUP("AG", 6),
		UNKNOWN("U", 7);
		
		private String code;
		private int seq;
		
		private REF_LEVEL(String code, int seq) {
			this.code = code;
			this.seq = seq;
		}
		
		public String getCode() {
			return code;
		}
		
		public int getSeq() {
			return seq;
		}
		
		/**
		 * Codes that match no constant, null included, give UNKNOWN, which ranks last.
		 */
		public static REF_LEVEL getInstanceFromCode(String code) {
			for (REF_LEVEL e : REF_LEVEL.values()) {
				if (e.code.equals(code))
					return e;
			}
			return UNKNOWN;
		}
	}
	
	@Override
	public int compare(CompareDataM obj1, CompareDataM obj2) {
		if (obj1.getRefLevel().equals(obj2.getRefLevel())) {
			if (obj1.getRefId().equals(obj2.getRefId())) {
				return obj1.getSeq() - obj2.getSeq();
			} else {
				return obj1.getRefId().compareTo(obj2.getRefId());
			}
		} else {
			REF_LEVEL obj1Level = REF_LEVEL.getInstanceFromCode(obj1.getRefLevel());
			REF_LEVEL obj2Level = REF_LEVEL.getInstanceFromCode(obj2.getRefLevel());
			// For example P against AD gives 1 - 2 = -1, so personal rows come first; two
			// different unrecognised codes both rank 7 and compare as equal.
			return obj1Level.seq - obj2Level.seq;
		}
	}
}
