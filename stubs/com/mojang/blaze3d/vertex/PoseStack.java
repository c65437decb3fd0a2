// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of scales: what a renderer pushes, scales and pops around drawing a model. */
public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(1, 1, 1));
	}

	public void pushPose() {
		Pose last = last();
		poses.push(new Pose(last.x, last.y, last.z));
	}

	public void popPose() {
		poses.pop();
	}

	public void scale(float x, float y, float z) {
		Pose last = poses.pop();
		poses.push(new Pose(last.x * x, last.y * y, last.z * z));
	}

	public Pose last() {
		return poses.peek();
	}

	public record Pose(float x, float y, float z) {
	}
}
