// Stand-in for AndEngine GLES1 (no registry serves it): the camera's scene, drawn over the level scene and touched first.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
