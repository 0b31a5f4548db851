/*
 * Walks a parsed compilation unit and, for each method that MethodFilter keeps and whose binding
 * resolves, builds an Item and appends it to the list the caller passed in. Each item carries an
 * id, the declaring class, the method name, the signature from SignatureUtil, the body's line
 * count and the Javadoc text. The source string must be the same text that was parsed, because
 * body offsets index into it.
 */
package edu.gardevia.bow4j.parser;

import edu.gardevia.bow4j.Config;
import edu.gardevia.bow4j.model.Item;
import edu.gardevia.bow4j.utils.FileUtil;
import edu.gardevia.bow4j.utils.SignatureUtil;

import java.util.List;

import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.Javadoc;
import org.eclipse.jdt.core.dom.MethodDeclaration;

class JavadocFinder extends ASTVisitor {
  protected String mFileStr;
  protected List<Item> mItemList;
  /**
   * Static and pre-incremented, so the first item gets 10001 and ids keep rising across every
   * finder and file in one run.
   */
  private static int mIndex = 10000;
  
  public JavadocFinder(String fileStr, List<Item> items) {
    mFileStr = fileStr;
    mItemList = items;
  }
 
  public boolean visit(MethodDeclaration method) {
    // filter
    if (MethodFilter.retain(method)) {
      // Item
      IMethodBinding binding = method.resolveBinding();      
      // A method without a binding gets no item, and generateItem below depends on the binding
      // being non-null.
      if (binding == null) {
        if (Config.verbose) System.out.println(
            "Cannot resolve binding" + method.getName().getIdentifier());                      
      } else {        
        Item item = generateItem(method, ++mIndex);
        mItemList.add(item);
      }
    }
    // Returning true lets the visitor descend into the method body, so methods of local and
    // anonymous classes inside it are visited too.
    return true;    
  }
  
  private Item generateItem(MethodDeclaration method, int id) {
    Item item = new Item();
    item.setId(id);
    
    IMethodBinding methBinding = method.resolveBinding();
    item.setClassName(methBinding.getDeclaringClass().getQualifiedName());
    item.setMethodName(methBinding.getName());
    item.setSignature(SignatureUtil.sootSignature(methBinding));
    
    // metrics
    item.setLoc(getBodyLength(method));
    
    // javadoc
    Javadoc doc = method.getJavadoc();
    // When there is no Javadoc, the item's javadoc is left unset.
    if (doc == null) {
      if (Config.verbose) System.out.println(
          "Javadoc null: " + method.getName().getIdentifier());
    } else {
      item.setJavadoc(doc.toString());
    } 
    
    return item;
  }
  
  private int getBodyLength(MethodDeclaration method) {
    Block body = method.getBody();
    // Abstract, interface and native methods have no body and count as 0 lines.
    if (body == null) {
      return 0;
    } else {
      // Start and length are character offsets into the parsed source, so the substring is the
      // body's text with its braces.
      int start = body.getStartPosition();
      int end = start + body.getLength();
      return FileUtil.getLines(mFileStr.substring(start, end));
    } 
  }
}
