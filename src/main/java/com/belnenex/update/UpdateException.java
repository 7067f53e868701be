/*
 * An exception for update failures with a type code, a method tag and a detail text kept in its
 * own field. Each constructor sets the type differently: explicit for server-style errors,
 * TYPE_NORMAL for a plain text, and TYPE_NETWORK or TYPE_EXCEPTION for a wrapped throwable.
 * toString picks a label and layout from the type.
 */
package com.belnenex.update;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.UnknownHostException;

public class UpdateException extends Exception
{

    /**
     * Only TYPE_NORMAL, TYPE_HTTP, TYPE_SERVER and TYPE_NETWORK get their own toString labels;
     * TYPE_EXCEPTION prints through the default branch with its number.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EXCEPTION = 1;
    public static final int TYPE_HTTP = 2;
    public static final int TYPE_SERVER = 3;
    public static final int TYPE_NETWORK = 4;

    public static final String MESSAGE_CHECK_PERIOD = "Check Period Unreached!";
    public static final String MESSAGE_RENAME_ERROR = "Rename File Error!";

    public static final String MESSAGE_APP_KEY_INVALID = "App Key Invalid!";
    public static final String MESSAGE_LOG_FILE_INVALID = "Log File Invalid!";

    /**
     * These two are String.format patterns: two strings for the MD5 message and one integer for
     * the install code.
     */
    public static final String MESSAGE_MD5_ERROR = "MD5Code Error! (%s vs %s)";
    public static final String MESSAGE_INSTALL_FAILED_CODE = "Install Apk Failed! (%d)";
    public static final String MESSAGE_INSTALL_FAILED = "Install Apk Failed!";

    private static final long serialVersionUID = -8197118868537211205L;

    private int type;
    private @Nullable String method;
    /**
     * This field is separate from Throwable's message, so getMessage does not return it; getDetail
     * does.
     */
    private @Nullable String message;

    /**
     * For example, type TYPE_SERVER, code 500, message "x" and detail "y" store
     * "\n\tcode='500',\n\tmessage='x',\n\tdetail='y'", and toString prints it inside
     * "UpdateServerError {" ... "\n}".
     */
    UpdateException(int type, @Nullable String method, int code, @Nullable String message, @Nullable String detail)
    {
        super();
        this.type = type;
        this.method = method;
        this.message = "\n\tcode='" + code + "',\n\tmessage='" + message + "',\n\tdetail='"
                + detail + "'";
    }

    UpdateException(@Nullable String method, @Nullable String detail)
    {
        super();
        this.type = TYPE_NORMAL;
        this.method = method;
        this.message = detail;
    }

    UpdateException(@Nullable String method, @NonNull Throwable throwable)
    {
        super(throwable);
        // Only UnknownHostException counts as a network error; every other throwable is
        // TYPE_EXCEPTION, and its own message becomes the detail, which may be null.
        this.type = (throwable instanceof UnknownHostException)
                ? TYPE_NETWORK
                : TYPE_EXCEPTION;
        this.method = method;
        this.message = throwable.getMessage();
    }

    @Nullable
    public String getDetail()
    {
        return message;
    }

    @Nullable
    public String getMethod()
    {
        return method;
    }

    public int getType()
    {
        return type;
    }

    @Override
    @NonNull
    public String toString()
    {
        // The TYPE_SERVER layout omits the method and relies on the newlines already stored in the
        // detail by the five-argument constructor.
        switch (type) {
        case TYPE_NORMAL:
            return "UpdateNormalError {"
                    + "method = '" + method + '\''
                    + ", message = '" + message + '\''
                    + '}';
        case TYPE_HTTP:
            return "UpdateHttpError {"
                    + "method = '" + method + '\''
                    + ", message = '" + message + '\''
                    + '}';
        case TYPE_SERVER:
            return "UpdateServerError {"
                    + message
                    + "\n}";
        case TYPE_NETWORK:
            return "UpdateNetworkError {"
                    + "method = '" + method + '\''
                    + ", message = '" + message + '\''
                    + '}';
        default:
            return "UpdateException {"
                    + "type = " + type
                    + ", method = '" + method + '\''
                    + ", message = '" + message + '\''
                    + '}';
        }
    }

}
