// Stand-in for TopOn's ATNetworkConfirmInfo: no download confirmation happens here.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
