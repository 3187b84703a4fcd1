/*
 * Declares a post-approval step that validates and executes against an application group plus an
 * extra object and is initialised from a parameter id. It is Comparable and carries a seq, so
 * steps can be sorted, and each implementation defines how they compare.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.service.process.response.model.ProcessResponse;

import java.io.Serializable;

public interface PostApprovalProcessInf extends Comparable<PostApprovalProcessInf>, Serializable {
	public boolean validate(ApplicationGroupDataM as,Object obj);
	public ProcessResponse execute(ApplicationGroupDataM as,Object obj);
	public void init(String paramId);
	public String getImplementId();
	public int getSeq();
	public void setSeq(int seq);
}
