/*
 * Gathers the string codes for workflow templates, roles, queues, inboxes, job states and actions
 * into static nested classes, with no state or methods. Several groups end in an ALL or ALMOST
 * field that the compiler builds by joining other constants of the same class into a quoted,
 * comma-separated list. Because every operand is a constant, that list is itself a compile-time
 * constant, so it is inlined into any class that uses it. Identical strings appear under different
 * names, both inside a group and across groups, and they are interchangeable wherever code
 * compares by value.
 */
package com.belrano.orig.ulo.pl.constant;

public class WorkflowConstant {
	
	/**
	 * Each template code is identical to its field name.
	 */
	public static class ProcessTemplate{
		public static final String KLOP001 = "KLOP001";
		public static final String KLOP002 = "KLOP002";
		public static final String KLOP003 = "KLOP003";
	}
	
	/**
	 * DE_SUP and DC_SUP hold a space ("DE SUP", "DC SUP") where their field names hold an
	 * underscore. Any text compared against them must keep that space.
	 */
	public static class WfRole{
		public static final String CB = "CB";
		public static final String DE = "DE";
		public static final String DC = "DC";
		public static final String DE_SUP = "DE SUP";
		public static final String DC_SUP = "DC SUP";
		public static final String FU = "FU";
		public static final String CA = "CA";
		public static final String VC = "VC";
		public static final String DF = "DF";
		public static final String IMG = "IMG";
	}
	
	/**
	 * The values are short codes rather than the spelled-out names of the fields, so "IQ", "AQ"
	 * and "B" are what a comparison sees.
	 */
	public static class ActivityType{
		public static final String INDIVIDUAL_QUEUE = "IQ";
		public static final String AUTO_QUEUE = "AQ";
		public static final String BLOCK = "B";	
	}
	
	public static class JobStatus{
		public static final String ACTIVE = "ACTIVE";
		public static final String INACTIVE ="INACTIVE";
	}

	/**
	 * Stored as the string "2", not an int, so it only equals text that holds exactly that digit.
	 */
	public static final String ACTIVITY_STATE_READY = "2";// ready
	
	/**
	 * Holds the same value as JobStatus.ACTIVE, so either constant compares equal to the same
	 * status text.
	 */
	public static final String JOB_STATUS_ACTIVE = "ACTIVE";

	
	/**
	 * The IDs mix short codes such as "CA01" with phrases that contain spaces and mixed case, such
	 * as "CB Center Queue". A match has to reproduce the exact spacing and case.
	 */
	public static class TODO_LIST_ID{
		public static final String BLOCK_INBOX = "BLOCK INBOX";
		public static final String CA_INBOX = "CA01";
		public static final String DC_INBOX = "DC01";
		public static final String DC_ICDC_INBOX = "DC101";
		public static final String DC_SUP_INBOX = "DC02";
		public static final String DE_INBOX = "DE02";
		public static final String DE_SUP_INBOX = "DE03";
		public static final String DF_INBOX = "DF01";
		public static final String FU_INBOX = "FU001";
		public static final String FU_ICDC_INBOX = "FU101";
		public static final String NCB_IQ_INBOX = "CB01";
		public static final String NCB_CQ_INBOX = "CB Center Queue";
		public static final String VC_INBOX = "VC001";
		public static final String VC_SUP_INBOX = "VC02";
		public static final String DE_SUP_CONFIRM_REJECT = "DE003";
		public static final String DC_SUP_CONFIRM_REJECT = "DC003";
		public static final String VC_SUP_CONFIRM_REJECT = "VC002";
		public static final String CA_SUP_ICDC_CONFIRM_REJECT = "CA102";
	}

	/**
	 * Every job-state code in this class is distinct, so any one value maps back to exactly one
	 * field.
	 */
	public static class JobState{
		public static final String DE_AQ = "STA0101";
		public static final String DE_IQ = "STI0101";
		public static final String DE_FULL_IQ = "STI0102";
		
		public static final String DC_AQ = "STA0201";
		public static final String DC_IQ = "STI0201";
		public static final String NCB_CQ = "STC0401";
		public static final String NCB_I_CQ = "STC1401";
		
		public static final String CA_AQ = "STA0501";
		public static final String CA_IQ = "STI0501";
		public static final String CA_BUNDLE_CQ = "STC2501";
		public static final String CA_BUNDLE_CQ_ESCALATE = "STC2502";
		public static final String CA_BUNDLE_IQ = "STI2501";
		
		public static final String DC_ICDC_IQ = "STI1201";
		public static final String DC_BUNDLE_CQ = "STC2201";
		public static final String CASUP_ICDC_IQ = "STI1511";
	}

	public static class AppStatus{
		public static final String FOLLOWED = "Followed";
		public static final String CANCELLED = "Cancelled";
	}

	
	/**
	 * Deprecated, so every reference to it draws a compiler warning. Some names share a value:
	 * START and ACTION_START_FLOW are both "Start", so code that compares values cannot tell which
	 * one was used.
	 */
	@Deprecated
	public static class Action {
		
		public static final String START = "Start";
		public static final String ACTION_START_IMAGE = "Start Image";
		public static final String START_ICDC = "Start Inbox";

		public static final String REASSIGN = "Reassign"; 
		public static final String REJECT = "Reject";
		public static final String CANCEL = "Cancel";

		
		public static final String REQUEST_FU = "Request FU";
		public static final String REQUEST_VC = "Request VC";
		
		public static final String COMPLETE_DOC_TO_DE = "Complete doc to DE";
		public static final String COMPLETE_SEND_BACK_TO_DE = "Complete send back to DC";
		public static final String COMPLETE_SEND_BACK_TO_CA = "Complete send back to CA";
		public static final String COMPLETE_SEND_BACK_AND_BLOCK_TO_DC = "Complete send back and block to DC"; 
		public static final String COMPLETE_SEND_BACK_AND_BLOCK_TO_CA = "Complete send back and block to CA";
		
		public static final String COMPLETE_DOC_TO_DC = "Complete doc to DC";
		
		public static final String SEND_BACK_TO_DE = "Send back to DE";
		public static final String SEND_BACK_TO_DC = "Send back to DC"; 
		
		public static final String SEND_AND_BLOCK_CA = "Send and block to CA";
		public static final String SEND_AND_BLOCK_DC = "Send and block to DC";
		

		/**
		 * Same text as SEND_BACK_REQUEST below; both are "Send back request".
		 */
		public static final String SEND_AND_BLOCK_REQUEST = "Send back request";  
		
		public static final String SEND_TO_CA = "Send to CA";  
		public static final String SEND_TO_DC = "Send to DC"; 
		
		public static final String REQUEST_NCB = "Request NCB";
		
		public static final String PUSH = "PUSH";
		public static final String APPROVE = "Approve";  
		public static final String SUBMIT_APPROVED_APPLICATION = "Submit approved application"; 
		/**
		 * These two repeat SEND_AND_BLOCK_CA and SEND_AND_BLOCK_DC above, value for value.
		 */
		public static final String SEND_AND_BLOCK_TO_CA = "Send and block to CA";
		public static final String SEND_AND_BLOCK_TO_DC = "Send and block to DC";
		public static final String REJECT_AND_BLOCK = "Reject and block";
		public static final String REJECT_ICDC = "Reject ICDC";
		public static final String SUBMIT_REJECTED_APPLICATION = "Submit rejected application"; 
		public static final String SUBMIT_REQUEST = "Submit request";
		public static final String APPROVE_ICDC = "Approve ICDC"; 
		public static final String FAIL_VERIFY = "Fail verify"; 
		public static final String PASS_VERIFY = "Pass verify"; 
		public static final String BLOCK = "Block";
		
		public static final String SEND_BACK_REQUEST = "Send back request"; 
		
		public static final String ESCALATE = "Escalate"; 
		public static final String REQUEST_AND_BLOCK_FU = "Request and block FU";
		/**
		 * Identical to SEND_BACK_TO_DE in this class.
		 */
		public static final String SEND_BACK_TO_DE1 = "Send back to DE";
		
		public static final String PULL_JOB = "Pull job"; 
		
		public static final String UNBLOCK = "Unblock";
		
		public static final String REOPEN = "Reopen"; 
		public static final String REWORK = "Rework"; 
		public static final String SAVE_DRAFT = "Save"; 
		public static final String CONFIRM_REJECT = "Confirm Reject"; 
		public static final String CONTINUE_TO_KEY_FULL_FORM = "Continue to key Full Form";
		
		public static final String ACTION_START_FLOW = "Start";
		public static final String ACTION_START_FLOW_SHORT_FORM = "Start Short Form";
		public static final String ACTION_SEND_TO_AQ_BOX = "Send to Auto Queue Box";
		public static final String APPROVED = "Approved";
		public static final String REJECTED = "Rejected";
		public static final String CANCELED = "Canceled";

		public static final String REALLOCATE = "Reallocate";

		public static final String OVERRIDE = "Overide";
		
		public static final String EXCEPTION = "Policy Exception";

		/**
		 * Holds the same "Request FU" text as REQUEST_FU.
		 */
		public static final String FOLLOW_UP = "Request FU";

		public static final String COMPLETE_DOC = "Complete doc";
		
		public static final String OTHERWISE = "Otherwise";
		
		/**
		 * Unlike the other actions, this value is upper case with no spaces. Case-sensitive
		 * matching needs it written exactly so.
		 */
		public static final String PROCESSTIMEOUT = "PROCESSTIMEOUT";
	}
	
	/**
	 * The values here repeat texts from Action and StatusComplete; for example, COMPLETE_DOC_TO_CA
	 * equals StatusComplete.COMPLETE_DOC_TO_CA.
	 */
	public static class StatusPreviousJob {
		public static final String COMPLETE_DOC_TO_DE = "Complete doc to DE";
		public static final String SEND_BACK_TO_DE = "Send back to DE";
		
		public static final String SEND_BACK_TO_DC = "Send back to DC";
		
		public static final String COMPLETE_DOC_TO_CA = "Complete doc to CA";
		
		public static final String REWORK = "Rework";
		
		public static final String RECEIVED = "Received";
		public static final String SCREENED = "Screened";
		
		/**
		 * Joins the first five statuses and leaves out RECEIVED and SCREENED. The result starts
		 * "'Complete doc to DE', 'Send back to DE', ..." and ends "'Rework'".
		 */
		public static final String ALMOST = "'" + COMPLETE_DOC_TO_DE + "', '" + SEND_BACK_TO_DE + "', '" + SEND_BACK_TO_DC + "', '" + COMPLETE_DOC_TO_CA + "', '" + REWORK + "'";

		/**
		 * Repeats ALMOST and then appends 'Received' and 'Screened', giving seven quoted entries
		 * separated by ", ". A status added to this class must be added here by hand to appear in
		 * the list.
		 */
		public static final String ALL = "'" + COMPLETE_DOC_TO_DE + "', '" + SEND_BACK_TO_DE + "', '" + SEND_BACK_TO_DC + "', '" + COMPLETE_DOC_TO_CA + "', '" + REWORK + "', '" + RECEIVED + "', '" + SCREENED + "'";
	}
	

	public static class StatusPreviousJobEdit {
		public static final String DATA_VERIFYING_EDIT = "Data Verifying(Edit)";
		
		public static final String CREDIT_VERIFYING_EDIT = "Credit verifying(Edit)";
		
		/**
		 * Produces "'Data Verifying(Edit)', 'Credit verifying(Edit)'" and keeps the different
		 * capitalisation of each entry.
		 */
		public static final String ALL = "'" + DATA_VERIFYING_EDIT + "', '" + CREDIT_VERIFYING_EDIT + "'";
	}
	
	public static class StatusComplete {
		public static final String COMPLETE_DOC_TO_CA = "Complete doc to CA";
		
		public static final String COMPLETE_DOC_TO_DC = "Complete doc to DC";
		
		public static final String COMPLETE_DOC_TO_DE = "Complete doc to DE";
		
		public static final String COMPLETE_DOC_TO_VC = "Complete doc to VC";
		
		/**
		 * Lists the four entries in declaration order, CA, DC, DE then VC, each wrapped in single
		 * quotes.
		 */
		public static final String ALL = "'" + COMPLETE_DOC_TO_CA + "', '" + COMPLETE_DOC_TO_DC + "', '" + COMPLETE_DOC_TO_DE + "', '" + COMPLETE_DOC_TO_VC + "'";
	}
	
	public static class StatusSendback {
		public static final String SEND_BACK_TO_DC = "Send back to DC";
		
		public static final String SEND_BACK_TO_DE = "Send back to DE";
		
		/**
		 * Lists DE before DC, the reverse of declaration order, giving "'Send back to DE', 'Send
		 * back to DC'".
		 */
		public static final String ALL = "'" + SEND_BACK_TO_DE + "', '" + SEND_BACK_TO_DC +"'";
	}
	
	public static class ActionSendBack {
		public static final String SEND_BACK_TO_DC = "Send back to DC";
		public static final String SEND_BACK_TO_DE = "Send back to DE";
		public static final String SEND_BACK_TO_DE_BLOCK = "Send back to DE Block";
		
		/**
		 * Uses "','" with no space after the comma, giving "'Send back to DC','Send back to
		 * DE','Send back to DE Block'". Its format therefore differs from the other ALL lists.
		 */
		public static final String ALL = "'" + SEND_BACK_TO_DC + "','" + SEND_BACK_TO_DE+"','" + SEND_BACK_TO_DE_BLOCK +"'";
	}

}
