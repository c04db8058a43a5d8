package com.galvetia.henghaochuxing.entity;

import java.io.Serializable;

/**
 * What every answer of the server carries: the success flag, and the error code and message.
 */
public class BaseResponse implements Serializable {
    private boolean success;
    private int errCode;
    private String errMsg = "";

    public boolean isSuccess() {
        return success;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
