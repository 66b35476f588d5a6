// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): an application property sent with endpoint setup.
package com.assaabloy.mobilekeys.api;

public interface ApplicationProperty {}
