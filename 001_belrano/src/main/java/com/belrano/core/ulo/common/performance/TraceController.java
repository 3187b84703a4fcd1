package com.belrano.core.ulo.common.performance;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Times the named steps of one transaction: create starts a step, end stops it, and trace logs
 * every step with its elapsed milliseconds, in the order the steps were created.
 */
public class TraceController {
	private static transient Logger logger = Logger.getLogger(TraceController.class);

	private String module;
	private String transactionId;
	/**
	 * Keeps insertion order for trace; creating a step again keeps its first position, as put on
	 * an existing key does not move it.
	 */
	private LinkedHashMap<String, long[]> steps = new LinkedHashMap<String, long[]>();

	public TraceController(String module, String transactionId) {
		this.module = module;
		this.transactionId = transactionId;
	}

	/**
	 * Starts timing the step; creating a step again restarts it.
	 */
	public void create(String name) {
		// -1 marks a step not yet ended; trace treats a negative end as running.
		steps.put(name, new long[] { System.currentTimeMillis(), -1 });
	}

	/**
	 * Stops timing the step; a name that was never created is ignored.
	 */
	public void end(String name) {
		long[] step = steps.get(name);
		if (step != null) {
			step[1] = System.currentTimeMillis();
		}
	}

	/**
	 * Logs one line per step, e.g. "[Ajax][TX01] com.x.SaveAction : 125 ms"; a step not ended yet
	 * is logged as running.
	 */
	public void trace() {
		for (Map.Entry<String, long[]> entry : steps.entrySet()) {
			long[] step = entry.getValue();
			// Wall-clock milliseconds, so a clock change between create and end shows up in the
			// difference; e.g. start 1000, end 1125 prints 125 ms.
			String elapsed = step[1] < 0 ? "running" : (step[1] - step[0]) + " ms";
			logger.info("[" + module + "][" + transactionId + "] " + entry.getKey() + " : " + elapsed);
		}
	}
}
