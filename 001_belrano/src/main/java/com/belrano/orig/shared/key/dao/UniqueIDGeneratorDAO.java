/*
 * Declares the contract for producing unique identifiers as strings. Identifiers come by name,
 * optionally with a size, or by sequence name, optionally with a size or a caller's JDBC
 * connection. Application and card numbers are built from their data models. Every method reports
 * failure through the checked UniqueIDGeneratorException.
 */
package com.belrano.orig.shared.key.dao;

import com.belrano.orig.shared.key.dao.exception.UniqueIDGeneratorException;
import com.belrano.orig.shared.model.ApplicationDataM;
import com.belrano.orig.shared.model.CardInformationDataM;

import java.sql.Connection;

public interface UniqueIDGeneratorDAO {
    public String getUniqByName(String name) throws UniqueIDGeneratorException;
    public String getUniqByName(String name, int size) throws UniqueIDGeneratorException;

    public String getApplicationNo(ApplicationDataM applicationDataM) throws UniqueIDGeneratorException;
    public String getCardNo(CardInformationDataM cardInfoDataM) throws UniqueIDGeneratorException;
    

    public String getUniqueBySequence(String sequenceName) throws UniqueIDGeneratorException;
    public String getUniqueBySequence(String sequenceName, Connection conn) throws UniqueIDGeneratorException;
    public String getUniqueBySequence(String sequenceName, int size) throws UniqueIDGeneratorException;

}
