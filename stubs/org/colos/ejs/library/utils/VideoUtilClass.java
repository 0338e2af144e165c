// Stand-in for the EJS runtime's video-capture service: no job here records video, so it does nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
