/*
 * Remote contract that answers as a string whether the described alarm can be diagnosed.
 */
package com.valvalio.toptea.ctlm.service;

public interface IDMService {
	
	public String isDiagnose(String moId, String source, String creatorId, String code, String currentGrade) throws Exception;


}
