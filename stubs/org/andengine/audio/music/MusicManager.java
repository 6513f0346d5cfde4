/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.audio.music;

public class MusicManager {
}
