// Stand-in for TopOn's ATAdInfo: no ad is ever shown here, so it carries nothing.
package com.anythink.core.api;

public class ATAdInfo {
}
