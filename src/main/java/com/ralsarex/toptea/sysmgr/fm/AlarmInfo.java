/*
 * Holds the five values that describe one alarm, all set once in the constructor and exposed only
 * through getters, since the class has no setters; only the grade is a primitive int, so it can
 * never be null.
 */
package com.ralsarex.toptea.sysmgr.fm;

public class AlarmInfo {

	private String moId;

	private String source;

	private String creatorId;

	private String code;

	private int currentGrade;

	public AlarmInfo(String moId, String source, String creatorId, String code, int currentGrade) {
		this.moId = moId;
		this.source = source;
		this.creatorId = creatorId;
		this.code = code;
		this.currentGrade = currentGrade;
	}

	public String getMoId() {
		return this.moId;
	}

	public String getSource() {
		return this.source;
	}

	public String getCreatorId() {
		return this.creatorId;
	}

	public String getCode() {
		return this.code;
	}

	public int getCurrentGrade() {
		return this.currentGrade;
	}

}
