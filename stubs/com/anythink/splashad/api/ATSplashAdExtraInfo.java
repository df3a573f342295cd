// Stand-in for TopOn's ATSplashAdExtraInfo: no splash is ever dismissed here, so it carries nothing.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
