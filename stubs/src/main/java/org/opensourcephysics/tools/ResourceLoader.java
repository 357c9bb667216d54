/*
 * Stand-in for the EJS runtime library (not its code): ResourceLoader, which finds the simulation's
 * files on the classpath through a list of search paths.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  /** Adds a folder of the classpath in which resources are looked for */
  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** Returns the resource of that name, as given or in one of the search paths, or null */
  public static synchronized URL getResource(String name) {
    // Only the classpath is searched here, unlike OSP's loader, which also reads files.
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    URL url = loader.getResource(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      url = loader.getResource(searchPaths.get(i) + "/" + name);
    }
    return url;
  }
}
