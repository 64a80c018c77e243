// Stand-in for the unserved TakePhoto library: a picker failure with its message.
package org.devio.takephoto.model;

public class TException extends Exception {
    public TException(String detailMessage) {
        super(detailMessage);
    }

    public String getDetailMessage() {
        return getMessage();
    }
}
