// Stand-in for the framework's Alipay NotifyListener: the outcome of a payment.
package com.zsxf.framework.pay.alipay;

public interface NotifyListener {
    void success(Object result);

    void error(Object result);
}
