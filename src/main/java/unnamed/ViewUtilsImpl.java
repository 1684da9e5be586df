/*
 * Implements pk's view operations by calling the matching public View methods for transition
 * alpha, transition visibility, the animation matrix, frame bounds, and matrix conversion between
 * local and global coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsImpl
  extends pk
{
  public ViewUtilsImpl() {}
  
  @Override
  public float b(View view)
  {
    return view.getTransitionAlpha();
  }
  
  @Override
  public void f(View view, float alpha)
  {
    view.setTransitionAlpha(alpha);
  }
  
  @Override
  public void d(View view, Matrix matrix)
  {
    view.setAnimationMatrix(matrix);
  }
  
  @Override
  public void e(View view, int left, int top, int right, int bottom)
  {
    // Sets all four edges at once; for example, (0, 0, 100, 50) gives a frame 100 wide and 50
    // high.
    view.setLeftTopRightBottom(left, top, right, bottom);
  }
  
  @Override
  public void g(View view, int visibility)
  {
    view.setTransitionVisibility(visibility);
  }
  
  @Override
  public void h(View view, Matrix matrix)
  {
    // The passed matrix is changed in place, not returned as a new one.
    view.transformMatrixToGlobal(matrix);
  }
  
  @Override
  public void i(View view, Matrix matrix)
  {
    view.transformMatrixToLocal(matrix);
  }
}
