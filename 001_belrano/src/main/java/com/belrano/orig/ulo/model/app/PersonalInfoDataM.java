/*
 * Plain holder of one person. CompareSensitiveFieldUtil joins personalType and seq into the
 * person's unique id, so type "A" with seq 1 gives "A1", and compare entries must carry that id to
 * count as the person's.
 */
package com.belrano.orig.ulo.model.app;

import java.io.Serializable;

/**
 * Holds one person of an application: id, personal type, sequence and verification result.
 */
public class PersonalInfoDataM implements Serializable,Cloneable {
	private String personalId;
	private String personalType;
	/**
	 * An unset seq is 0, so type "A" alone yields "A0", and a null type with seq 1 yields "null1".
	 */
	private int seq;
	private VerificationResultDataM verificationResult;

	public String getPersonalId() {
		return personalId;
	}
	public void setPersonalId(String personalId) {
		this.personalId = personalId;
	}
	public String getPersonalType() {
		return personalType;
	}
	public void setPersonalType(String personalType) {
		this.personalType = personalType;
	}
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public VerificationResultDataM getVerificationResult() {
		return verificationResult;
	}
	public void setVerificationResult(VerificationResultDataM verificationResult) {
		this.verificationResult = verificationResult;
	}
}
