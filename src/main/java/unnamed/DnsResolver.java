/*
 * Resolves a host name to its IP addresses; DEFAULT gives one shared default implementation.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * DNS解析器
 */
public interface DnsResolver {

  /**
   * Default {@link DnsResolver} implementation.
   */
  DnsResolver DEFAULT = new DefaultDnsResolver();

  /**
   * Throws UnknownHostException when the name cannot be resolved.
   */
  List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
