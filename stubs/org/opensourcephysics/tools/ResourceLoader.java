// Stand-in for the OSP resource loader: finds a resource on the classpath, then under each search path.
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceLoader {
	private static final List<String> searchPaths = new CopyOnWriteArrayList<String>();

	/** A classpath folder such as "feedback/", or a URL such as an applet's code base + "feedback/". */
	public static void addSearchPath (String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/** An applet's path is a folder under its code base, which is on the classpath. */
	public static void addAppletSearchPath (String path) { addSearchPath(path.startsWith("/") ? path.substring(1) : path); }

	/** The resource's URL, or null when it is nowhere. */
	public static URL getResource (String name) {
		if (name.startsWith("./")) name = name.substring(2);
		URL url = find(name);
		for (String path : searchPaths) if (url == null) url = find(path + name);
		// This stub returns a URL, where OSP's ResourceLoader.getResource returns a Resource
		// object, or null when the resource is not found.
		return url;
	}

	private static URL find (String name) {
		if (!name.contains(":")) return ResourceLoader.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
		try (InputStream in = new URL(name).openStream()) { return new URL(name); }
		catch (Exception exc) { return null; }
	}
}
