/*
 * Builds an Android Path for a shape made of four corners and four edges inside the given bounds.
 * buildShapePath first computes each corner's shape and placement matrices. It then walks the
 * corners from index 0, appending each corner and the edge that follows it. When clipping is on,
 * an edge that overlaps a neighbouring corner is drawn into a separate corner path, which is
 * unioned in at the end. The arrays, temp points and paths are fields reused across calls, so one
 * builder must not build two shapes at once. When a callback is given, each corner's and edge's
 * operations and matrix are recorded into its arrays.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public class ShapePathBuilder {
	/**
	 * Callbacks for when edge/corner shapes are appended to the path.
	 */
	public interface ShapeCallback {
	}
	
	/**
	 * Per-index state for corners 0 to 3: the corner shape, the edge placement matrix and the
	 * corner placement matrix, all filled by setCornerPathAndTransformationMatrix.
	 */
	public final kva[] corners =
			new kva[4];
	public final Matrix[] edgeMatrices = new Matrix[4];
	public final Matrix[] cornerMatrices = new Matrix[4];
	public final PointF tempPoint = new PointF();
	public final Path cornerPath = new Path();
	public final Path edgePath = new Path();
	/**
	 * Reused for every edge and reset by e(0, 0, 270, 0) before each one.
	 */
	public final kva edgeTreatment = new kva();

	public final float[] tempPoints = new float[2];
	public final float[] tempPoints2 = new float[2];
	/**
	 * When true, an edge that overlaps a corner goes to cornerPath instead of shapePath.
	 */
	public boolean clipToEdges = true;

	public ShapePathBuilder() {
		for (int i = 0; i < 4; i++) {
			corners[i] = new kva();
			edgeMatrices[i] = new Matrix();
			cornerMatrices[i] = new Matrix();
		}
	}

	/**
	 * Draws on the provided `shapePath` the shape defined by the given
	 * shape appearance model, affected by the given interpolation and in
	 * the given bounds.
	 */
	public void buildShapePath(
					hva shapeAppearanceModel,
					float interpolation,
					RectF bounds,
					ShapeCallback callback,
					Path shapePath) {
		// Rewinding clears the previous shape. edgePath then becomes the bounds rectangle.
		shapePath.rewind();
		cornerPath.rewind();
		edgePath.rewind();
		edgePath.addRect(bounds, Path.Direction.CW);
		// Every corner is computed before any edge, because edge i needs the start point of corner
		// i + 1, and edge 3 uses corner 0.
		for (int i = 0; i < 4; i++) {
			setCornerPathAndTransformationMatrix(shapeAppearanceModel, interpolation, bounds, i, callback);
		}
		for (int i = 0; i < 4; i++) {
			appendCornerPath(shapeAppearanceModel, bounds, shapePath, i, callback);
			setEdgePathAndTransformationMatrix(shapeAppearanceModel, interpolation, bounds, shapePath, i, callback);
		}
		shapePath.close();
		cornerPath.close();
		// The union runs only when some edge was drawn into cornerPath.
		if (!cornerPath.isEmpty()) {
			shapePath.op(cornerPath, Path.Op.UNION);
		}
	}

	private void setCornerPathAndTransformationMatrix(
					hva shapeAppearanceModel,
					float interpolation,
					RectF bounds,
					int index,
					ShapeCallback callback) {
		ava cornerSize;
		// Indices map to positions as 0 top-right, 1 bottom-right, 2 bottom-left and 3 top-left,
		// matching the anchor points chosen below.
		switch (index) {
			case 1:
				cornerSize = shapeAppearanceModel.h;
				break;
			case 2:
				cornerSize = shapeAppearanceModel.i;
				break;
			case 3:
				cornerSize = shapeAppearanceModel.f;
				break;
			case 0:
			default:
				cornerSize = shapeAppearanceModel.g;
				break;
		}
		bva corner;
		switch (index) {
			case 1:
				corner = shapeAppearanceModel.d;
				break;
			case 2:
				corner = shapeAppearanceModel.e;
				break;
			case 3:
				corner = shapeAppearanceModel.b_3;
				break;
			case 0:
			default:
				corner = shapeAppearanceModel.c;
				break;
		}
		final float cornerSizePx = cornerSize.a(bounds);
		corner.a(
						corners[index], 90.0F, interpolation, cornerSizePx);
		// Rotation grows by 90 per index: 90 at index 0, then 180, 270, and 360 at index 3.
		final float edgeAngle = (index + 1) * 90;
		edgeMatrices[index].reset();
		switch (index) {
			case 1:
				tempPoint.set(bounds.right, bounds.bottom);
				break;
			case 2:
				tempPoint.set(bounds.left, bounds.bottom);
				break;
			case 3:
				tempPoint.set(bounds.left, bounds.top);
				break;
			case 0:
			default:
				tempPoint.set(bounds.right, bounds.top);
				break;
		}
		edgeMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
		edgeMatrices[index].preRotate(edgeAngle);

		// The corner's end point, mapped into bounds coordinates, becomes the origin of the corner
		// matrix, so the following edge starts where the corner ends.
		tempPoints[0] = corners[index].c;
		tempPoints[1] = corners[index].d;
		edgeMatrices[index].mapPoints(tempPoints);

		cornerMatrices[index].reset();
		cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
		cornerMatrices[index].preRotate(edgeAngle);
	}

	private void setEdgePathAndTransformationMatrix(
					hva shapeAppearanceModel,
					float interpolation,
					RectF bounds,
					Path shapePath,
					int index,
					ShapeCallback callback) {
		// Wraps around, so edge 3 ends at corner 0.
		int nextIndex = (index + 1) % 4;
		tempPoints[0] = corners[index].c;
		tempPoints[1] = corners[index].d;
		edgeMatrices[index].mapPoints(tempPoints);

		tempPoints2[0] = corners[nextIndex].a;
		tempPoints2[1] = corners[nextIndex].b;
		edgeMatrices[nextIndex].mapPoints(tempPoints2);
		// The length runs from this corner's end to the next corner's start. For example, points
		// 100 apart give 99.999, and a result below 0 clamps to 0.
		float edgeLength = (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]);
		edgeLength = Math.max(edgeLength - 0.001f, 0f);

		tempPoints[0] = corners[index].c;
		tempPoints[1] = corners[index].d;
		edgeMatrices[index].mapPoints(tempPoints);

		// Takes the x offset from the center for indices 1 and 3 and the y offset for 0 and 2.
		// Only the absolute value is passed to the edge treatment.
		final float side = (index == 1 || index == 3)
						? bounds.centerX() - tempPoints[0]
						: bounds.centerY() - tempPoints[1];
		final float side2 = Math.abs(side);
		edgeTreatment.e(0f, 0f, 270f, 0f);

		(index == 1
						? shapeAppearanceModel.l
						: index == 2
						? shapeAppearanceModel.m
						: index == 3 ? shapeAppearanceModel.j : shapeAppearanceModel.k)
						.a(edgeLength, side2, interpolation, edgeTreatment);

		Path edgeShapePath = new Path();

		edgeTreatment.c(cornerMatrices[index], edgeShapePath);
		// If clipping is on and the edge overlaps either neighbouring corner, the edge starts a
		// new contour in cornerPath at its own start point. Otherwise it continues shapePath.
		if (clipToEdges && (isEdgeVisible(edgeShapePath, index) || isEdgeVisible(edgeShapePath, nextIndex))) {
			edgeShapePath.op(edgeShapePath, edgePath, Path.Op.DIFFERENCE);

			tempPoints[0] = edgeTreatment.a;
			tempPoints[1] = edgeTreatment.b;
			cornerMatrices[index].mapPoints(tempPoints);

			cornerPath.moveTo(tempPoints[0], tempPoints[1]);

			edgeTreatment.c(cornerMatrices[index], cornerPath);
		} else {
			edgeTreatment.c(cornerMatrices[index], shapePath);
		}
		// Records the edge's operations and corner matrix in slot index and clears flag bit index
		// + 4; corners use bits 0 to 3.
		if (callback != null) {
			kva edge = edgeTreatment;
			Matrix matrix = cornerMatrices[index];
			eva$a drawableCallback = (eva$a) callback;
			BitSet flags = drawableCallback.this$0.u;
			flags.set(index + 4, false);
			kva.f[] edgeOperations = drawableCallback.this$0.t;
			edge.b(edge.f);
			ArrayList operations = new ArrayList<>(edge.h);
			edgeOperations[index] = new jva(edge, operations, matrix);
		}
	}

	private void appendCornerPath(
					hva shapeAppearanceModel,
					RectF bounds,
					Path shapePath,
					int index,
					ShapeCallback callback) {
		tempPoints[0] = corners[index].a;
		tempPoints[1] = corners[index].b;
		edgeMatrices[index].mapPoints(tempPoints);
		// Corner 0 opens the contour. Each later corner joins the previous edge with a straight
		// line.
		if (index == 0) {
			shapePath.moveTo(tempPoints[0], tempPoints[1]);
		} else {
			shapePath.lineTo(tempPoints[0], tempPoints[1]);
		}
		corners[index].c(edgeMatrices[index], shapePath);
		if (callback != null) {
			kva corner = corners[index];
			Matrix matrix = edgeMatrices[index];
			eva$a drawableCallback = (eva$a) callback;
			BitSet flags = drawableCallback.this$0.u;
			flags.set(index, false);
			kva.f[] cornerOperations = drawableCallback.this$0.s;
			corner.b(corner.f);
			ArrayList operations = new ArrayList<>(corner.h);
			cornerOperations[index] = new jva(corner, operations, matrix);
		}
	}

	// Intersects the edge path with the corner path at the given index and reports whether
	// anything of the edge remains.
	public final boolean isEdgeVisible(Path edgePath, int index) {
		final Path cornerPath = new Path();
		corners[index].c(edgeMatrices[index], cornerPath);

		RectF cornerBounds = new RectF();
		edgePath.computeBounds(cornerBounds, true);
		cornerPath.computeBounds(cornerBounds, true);
		// The op replaces the passed path with the intersection, so the caller's path is changed
		// by this check.
		edgePath.op(cornerPath, Path.Op.INTERSECT);

		edgePath.computeBounds(cornerBounds, true);
		return !cornerBounds.isEmpty() || (cornerBounds.width() > 1f && cornerBounds.height() > 1f);
	}
}
