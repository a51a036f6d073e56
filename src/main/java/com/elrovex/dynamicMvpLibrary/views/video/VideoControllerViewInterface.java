package com.elrovex.dynamicMvpLibrary.views.video;

/**
 * What a VideoControllerView asks of the player it controls.
 */
public interface VideoControllerViewInterface {
	/**
	 * Asked when the show timeout ends; the controller hides only if this returns true.
	 */
	boolean controllerInterfaceShouldHideAsAResultOfTimeout();

	/**
	 * Asked when hide is called; the controller hides only if this returns true.
	 */
	boolean controllerInterfaceShouldHideAsAResultOfHideCalled();

	int controllerInterfaceGetCurrentPosition();

	int controllerInterfaceGetDuration();

	boolean controllerInterfaceIsPlaying();

	void controllerInterfacePauseButtonPressed();

	void controllerInterfacePerformSeekTo(int videoPositionInMilliseconds);

	void controllerInterfaceStartButtonPressed();

	boolean controllerInterfaceIsFullScreen();

	void controllerInterfaceFullscreenButtonPressed();
}
