package com.belrano.ncb.model.log;

import java.io.Serializable;

/**
 * Holds one NCB log record.
 */
public class NCBLogM implements Serializable,Cloneable {
}
