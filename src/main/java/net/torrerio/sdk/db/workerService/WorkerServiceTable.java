/*
 * Holds one logged worker action with its row id and insert time, and gives value equality and a
 * readable string over all three fields. The mask constructor always uses row id 0; flag 2 stamps
 * the current time, otherwise the time is 0, and flag 4 replaces the action with an empty string.
 */
package net.torrerio.sdk.db.workerService;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>The WorkerServiceTable to store the worker actions<br></br>
 * </p>
 */
public final class WorkerServiceTable {
	
	private int rowId;
	
	private long insertTime;
	
	private String action;
	
	public WorkerServiceTable(int rowId, long insertTime, String action) {
		this.rowId = rowId;
		this.insertTime = insertTime;
		this.action = action;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WorkerServiceTable)) {
			return false;
		}
		WorkerServiceTable other2 = (WorkerServiceTable) other;
		if (this.rowId != other2.rowId) {
			return false;
		}
		if (this.insertTime != other2.insertTime) {
			return false;
		}
		return Intrinsics.areEqual(this.action, other2.action);
	}

	@Override
	public final int hashCode() {
		// The action must be non-null, because its hashCode is called directly.
		return this.action.hashCode() + (Long.hashCode(this.insertTime) + Integer.hashCode(this.rowId) * 31) * 31;
	}

	@Override
	public final String toString() {
		return new StringBuilder("WorkerServiceTable(id=").append(this.rowId).append(", insertTime=").append(this.insertTime).append(", action=").append(this.action).append(')').toString();
	}
	
	public WorkerServiceTable() {
		// Mask 7 includes flags 2 and 4, which gives an insert time of now and an empty action.
		this(null, 7);
	}
	
	public WorkerServiceTable(String action, int mask) {
		this(0, (mask & 2) != 0 ? System.currentTimeMillis() : 0, (mask & 4) != 0 ? "" : action);
	}
}
