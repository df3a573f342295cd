// Stand-in for the framework's InitPayConfig: billing is not set up here, so every channel flag
// stays false unless a test sets it.
package com.zsxf.framework.pay;

public class InitPayConfig {
    public static boolean QQ_INIT_FLAG = false;
    public static boolean WX_INIT_FLAG = false;
    public static boolean WX_H5_INIT_FLAG = false;
    public static boolean ALI_INIT_FLAG = false;
}
