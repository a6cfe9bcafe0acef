package net.lorveno.loan.http.result;

/**
 * The server's answer: success is "true" when the request passed, msg says why it did not, and data
 * holds what was asked for.
 */
public class DataJsonResult<T> {

    private String success;
    private String msg;
    private T data;

    public String getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
