/*
 * Lets NetworkDelegate expose network settings through a local NetworkParameters subtype.
 */
package network.connection;

import com.assaabloy.mobilekeys.api.network.NetworkParameters;

public interface NetworkParameterSet extends NetworkParameters {}
