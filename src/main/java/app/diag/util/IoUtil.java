/*
 * Closes a possibly null Closeable and discards any Throwable from close, so finally blocks need
 * no nested try.
 */
package app.diag.util;

import java.io.Closeable;

public final class IoUtil {

    /**
     * 安静地关闭一个IO对象，如果抛出异常，则忽略
     *
     * @param e 关闭对象(允许为null)
     */
    public static void closeQuietly(final Closeable e) {
        if (e != null) {
            try {
                e.close();
            } catch (final Throwable ex) {
                // 忽略关闭时的异常
            }
        }
    }
}
